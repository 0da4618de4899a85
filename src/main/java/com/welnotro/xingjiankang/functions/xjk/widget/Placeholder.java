/*
 * An empty package-private class with no fields or methods.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

class Placeholder {
}
