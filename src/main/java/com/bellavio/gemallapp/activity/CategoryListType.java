/*
 * Subclassing TypeToken keeps the full List<Category> type at runtime, and getType() hands it to
 * the parser for a category list.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.Category;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CategoryListType extends TypeToken<List<Category>> {
    final ActivityCategoryListResultListener parentClass;

    CategoryListType(ActivityCategoryListResultListener parentClass) {
        this.parentClass = parentClass;
    }

}
