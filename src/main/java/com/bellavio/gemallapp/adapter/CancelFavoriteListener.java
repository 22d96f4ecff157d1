/*
 * Reacts to a favourite-removal reply by showing a confirmation and removing the item at
 * (groupIndex, itemIndex) from CollectionExpandAdapter's groups. It then refreshes the list view.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class CancelFavoriteListener extends MyResultListener {

	private final int groupIndex;
	private final int itemIndex;
	final CollectionExpandAdapter adapter;

	CancelFavoriteListener(CollectionExpandAdapter adapter, Context context, String contentMessage,
			boolean showProgress, int groupIndex, int itemIndex) {
		super(context, contentMessage, showProgress);
		this.adapter = adapter;
		this.groupIndex = groupIndex;
		this.itemIndex = itemIndex;
		// Passes false to setCancelable at construction, as the other action listeners do.
		setCancelable(false);
	}

	@Override
	public void normalResult(JsonResult jo) {
		super.normalResult(jo);
		MessageBox.show(getContext(), "取消收藏成功");
		adapter.groups.get(groupIndex).remove(itemIndex);

		// When the last item of a group goes, the group and its title are removed together.
		if(adapter.groups.get(groupIndex).size()==0){
			adapter.groups.remove(groupIndex);
			// groupTitles is indexed in step with groups, so it loses the same index to stay
			// aligned.
			adapter.groupTitles.remove(groupIndex);
		}
		// Runs after both removals, so the view never sees groups and groupTitles with different
		// sizes.
		adapter.notifyDataSetChanged();
	}

}
