/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenranor.star;

public class AssetLoader {

}
