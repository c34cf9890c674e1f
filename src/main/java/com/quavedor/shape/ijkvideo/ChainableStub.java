/*
 * Each of the eight no-argument methods returns this same instance and changes no state, so calls
 * can be chained in any order with no effect.
 */
package com.quavedor.shape.ijkvideo;

public class ChainableStub {

	public ChainableStub() {
		super();
	}
	
	public ChainableStub first() {
		return this;
	}
	public ChainableStub second() {
		return this;
	}
	public ChainableStub third() {
		return this;
	}
	public ChainableStub fourth() {
		return this;
	}
	public ChainableStub fifth() {
	return this;
}
	public ChainableStub sixth() {
	return this;
}
	public ChainableStub seventh() {
	return this;
}
	public ChainableStub eighth() {
		return this;
	}
}
