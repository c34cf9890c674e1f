/*
 * Declares a class with no fields or methods, only the implicit constructor.
 */
package com.quavedor.shape.http.entity;

public class AlarmTimeEntity {
}
