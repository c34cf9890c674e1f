/* Stand-in for the obfuscated RxJava 1 action type (rx.functions.Action0 under the name c.d.b):
   the callers pass it to ApiCall.b(...) as the doOnSubscribe action and implement only a(). */
package c.d;

public interface b_2 {

    void a();
}
