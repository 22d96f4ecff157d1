/*
 * Declares an empty class with no fields or methods.
 */
package com.bellavio.gemallapp.view;

public class GoodsDataService {
}
