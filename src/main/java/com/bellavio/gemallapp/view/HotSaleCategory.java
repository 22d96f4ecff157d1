/*
 * Fills up to seven category tiles from an asynchronous hot-sale category request and turns a tile
 * click into a category search. loadData parses the returned JSON into a list of Category and
 * fills the tiles in list order. Each filled tile stores its Category as its tag, gets its name
 * text, and gets its image through ImageLoader. Tiles one to three also show the category's
 * explanation. A click hides the outer block and hands the tile's tagged Category to the goods
 * list. The block and the goods list must first be supplied through the two setters, or those
 * steps are skipped. ready() does nothing here.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.g.seed.autowired.Autowired;
import com.g.seed.autowired.GIntent;
import com.g.seed.autowired.InjectView;
import com.g.seed.autowired.OnClick;
import com.g.seed.autowired.ViewManagerCallBack;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.Category;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.bellavio.gemallapp.web.service.ServiceCategory;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Type;
import java.util.List;

@Autowired(2130903102)
@SuppressWarnings("unchecked")
public class HotSaleCategory extends LinearLayout implements ViewManagerCallBack {
    @InjectView
    private View firstRow, secondRow;
    @InjectView
    @OnClick("viewCategory_onClick")
    View viewCategory1, viewCategory2, viewCategory3, viewCategory4, viewCategory5, viewCategory6, viewCategory7;
    /**
     * One service instance reused for every loadData call.
     */
    private ServiceCategory categoryService = new ServiceCategory();
    /**
     * Null until the first result with data arrives; clicks are ignored before then.
     */
    List<Category> categoryList;
    private View hotSaleCategoryBlock;
    private GoodsList allGoodsList;

    public HotSaleCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadData() {
        categoryService.hotSaleCategory(new MyResultListener(getContext(), null, false) {
            @Override
            public void normalResult(JsonResult jsonResult) {
                // Results without data leave the tiles and the stored list unchanged.
                if (jsonResult.hasData()) {
                    Type type = new TypeToken<List<Category>>() {
                    }.getType();
                    categoryList = (List<Category>) jsonResult.getData(type);
                    // Each tile is filled only if the list reaches its index; with five
                    // categories, tiles one to five are filled and tiles six and seven keep their
                    // earlier content and tag.
                    if (categoryList.size() > 0) {
                        Category category = categoryList.get(0);
                        viewCategory1.setTag(category);
                        ((TextView) viewCategory1.findViewById(R.id.categroyName_1)).setText(category.getName());
                        ((TextView) viewCategory1.findViewById(R.id.categroyExplain_1)).setText(category.getExplain());
                        ImageLoader.getInstance().displayImage(category.getImageURL(), ((ImageView) viewCategory1.findViewById(R.id.categroyImageView_1)));
                    }
                    if (categoryList.size() > 1) {
                        Category category = categoryList.get(1);
                        viewCategory2.setTag(category);
                        ((TextView) viewCategory2.findViewById(R.id.categroyName_2)).setText(category.getName());
                        ((TextView) viewCategory2.findViewById(R.id.categroyExplain_2)).setText(category.getExplain());
                        ImageLoader.getInstance().displayImage(category.getImageURL(), ((ImageView) viewCategory2.findViewById(R.id.categroyImageView_2)));
                    }
                    if (categoryList.size() > 2) {
                        Category category = categoryList.get(2);
                        viewCategory3.setTag(category);
                        ((TextView) viewCategory3.findViewById(R.id.categroyName_3)).setText(category.getName());
                        ((TextView) viewCategory3.findViewById(R.id.categroyExplain_3)).setText(category.getExplain());
                        ImageLoader.getInstance().displayImage(category.getImageURL(), ((ImageView) viewCategory3.findViewById(R.id.categroyImageView_3)));
                    }
                    // Tiles four to seven have no explanation field, so only the name and image
                    // are set.
                    if (categoryList.size() > 3) {
                        Category category = categoryList.get(3);
                        viewCategory4.setTag(category);
                        ((TextView) viewCategory4.findViewById(R.id.categroyName_4)).setText(category.getName());
                        ImageLoader.getInstance().displayImage(category.getImageURL(), ((ImageView) viewCategory4.findViewById(R.id.categroyImageView_4)));
                    }
                    if (categoryList.size() > 4) {
                        Category category = categoryList.get(4);
                        viewCategory5.setTag(category);
                        ((TextView) viewCategory5.findViewById(R.id.categroyName_5)).setText(category.getName());
                        ImageLoader.getInstance().displayImage(category.getImageURL(), ((ImageView) viewCategory5.findViewById(R.id.categroyImageView_5)));
                    }
                    if (categoryList.size() > 5) {
                        Category category = categoryList.get(5);
                        viewCategory6.setTag(category);
                        ((TextView) viewCategory6.findViewById(R.id.categroyName_6)).setText(category.getName());
                        ImageLoader.getInstance().displayImage(category.getImageURL(), ((ImageView) viewCategory6.findViewById(R.id.categroyImageView_6)));
                    }
                    if (categoryList.size() > 6) {
                        Category category = categoryList.get(6);
                        viewCategory7.setTag(category);
                        ((TextView) viewCategory7.findViewById(R.id.categroyName_7)).setText(category.getName());
                        ImageLoader.getInstance().displayImage(category.getImageURL(), ((ImageView) viewCategory7.findViewById(R.id.categroyImageView_7)));
                    }
                }
            }
        });
    }

    @Override
    public void ready(GIntent intent) {

    }

    public void setAllGoodsList(GoodsList allGoodsList) {
        this.allGoodsList = allGoodsList;
    }

    public void setHotSaleCategoryBlock(View hotSaleCategoryBlock) {
        this.hotSaleCategoryBlock = hotSaleCategoryBlock;
    }

    /**
     * The category comes from the clicked tile's tag, set in loadData.
     */
    void viewCategory_onClick(View view) {
        if (categoryList != null) {
            if (hotSaleCategoryBlock != null) {
                hotSaleCategoryBlock.setVisibility(GONE);
            }
            if (allGoodsList != null) {
                allGoodsList.searchByCategory((Category) view.getTag());
            }
        }
    }
}
