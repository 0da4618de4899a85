/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

class EmptyHolder2 {
}
