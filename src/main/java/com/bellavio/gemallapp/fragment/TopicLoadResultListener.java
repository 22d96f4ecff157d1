/*
 * Applies a TopicLoadTask reply to the fragment's topics. Mode 1 clears the list and resets
 * nextPage to 2, and mode 2 appends one page. A reply without data changes nothing.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.SelectedTopics;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.ArrayList;

class TopicLoadResultListener extends MyResultListener {
	
	final TopicLoadTask owner;
	TopicLoadResultListener (TopicLoadTask owner, Context context) {
		super(context);
		this.owner = owner;
	}
	
	@Override
	public void normalResult(JsonResult result) {
		if (null != result.getData()) {
			ArrayList<SelectedTopics> _t = (ArrayList<SelectedTopics>) result.getData(new TopicLoadTypeToken(this).getType());
			if (1 == owner.mode) {
				owner.owner.nextPage = 2;
				owner.owner.topics.clear();
			} else if (2 == owner.mode) {
				// Drops a stale page: if two pull-ups both asked for page 3, the first reply moves
				// nextPage to 4 and the second then sees 3 ≠ 4.
				if (owner.page != owner.owner.nextPage) {
					return;
				}
				owner.owner.nextPage ++;
			}
			owner.owner.topics.addAll(_t);
			if (null != owner.owner.adapter) {
				owner.owner.adapter.notifyDataSetChanged();
			}
		}
	}

}
