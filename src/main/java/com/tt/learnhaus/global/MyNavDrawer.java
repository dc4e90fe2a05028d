/*
 * Declares an empty class with no fields or methods.
 */
package com.tt.learnhaus.global;

public class MyNavDrawer {
}
