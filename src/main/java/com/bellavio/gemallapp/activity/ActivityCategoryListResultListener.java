/*
 * Handles the reply to a category-list request for ActivityCategoryList. It turns the data into a
 * list of categories and installs a CategoryTextAdapter on the activity's categoryListView. When
 * the list has items, it asks the activity to load the children of the first one. The listener
 * writes straight into the activity's fields, so it must be built with the live activity instance
 * it updates.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.Category;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.ArrayList;
import java.util.List;

class ActivityCategoryListResultListener extends MyResultListener {
        final ActivityCategoryList categoryList;

        ActivityCategoryListResultListener(ActivityCategoryList categoryList, Context context, String str) {
                        super(context, str);
                                this.categoryList = categoryList;
                                        }

                                                @Override
                                                        public void normalResult(JsonResult result) {
                                                                        if(result.hasData()) {
                                                                                            // Deserialises the data with CategoryListType's
                                                                                            // generic type. Because of the raw List cast,
                                                                                            // element types are only checked when items are read
                                                                                            // back, as the Category cast below does.
                                                                                            List list = (List)result.getData(new CategoryListType(this).getType());
                                                                                                        this.categoryList.categoryListView.setAdapter(new CategoryTextAdapter(this.categoryList, list));
                                                                                                                    if(!list.isEmpty()) {
                                                                                                                                                   // Reads the first item back from the adapter rather
                                                                                                                                                   // than from the list, so the category whose children
                                                                                                                                                   // load is exactly the one shown at position 0. For
                                                                                                                                                   // example, a one-item reply loads that item's
                                                                                                                                                   // children at once.
                                                                                                                                                   this.categoryList.loadChildCategories((Category) this.categoryList.categoryListView.getAdapter().getItem(0));
                                                                                                                                                           }

                                                                                                                                                               }
                                                                                                                                                                           else {
                                                                                                                                                                                               // Even with no data, the adapter is replaced with an
                                                                                                                                                                                               // empty one, so a list from an earlier reply does
                                                                                                                                                                                               // not stay on screen.
                                                                                                                                                                                               this.categoryList.categoryListView.setAdapter(new CategoryTextAdapter(this.categoryList, new ArrayList<Category>()));
                                                                                                                                                                                                           }

                                                                                                                                                                                                                   }
                                                                                                                                                                                                                       }
