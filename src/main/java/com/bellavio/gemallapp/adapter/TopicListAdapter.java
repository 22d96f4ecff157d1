/*
 * Lists selected topics with a row layout chosen by the caller. The constructor takes the layout
 * id and the ids of the image and title views inside it, so one adapter can serve different
 * screens. Each row shows the topic's main image through the shared image loader, its title and
 * its subtitle.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavio.gemallapp.bean.SelectedTopics;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TopicListAdapter extends BaseAdapter {

	Context context;
	List<SelectedTopics> topics;
	private LayoutInflater inflater;
    private int layoutId;
    private int imageId;
    private int titleId;
    private DisplayImageOptions displayOptions;
    /**
     * Only 0 enables row clicks; any other value leaves the rows without a click listener from
     * this adapter.
     */
    private int clickMode;
	
	public TopicListAdapter(Context context, List<SelectedTopics> topics, int layoutId, int imageId, int titId, int clickMode) {
		super();
		this.context = context;
		this.topics = topics;
        this.layoutId = layoutId;
        this.imageId=imageId;
        this.titleId=titId;
        this.clickMode = clickMode;
        // One placeholder image covers loading, an empty URI and failure; images are cached in
        // memory and on disk.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(2130837646).showImageForEmptyUri(2130837646).showImageOnFail(2130837646)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .build();
	}

	@Override
	public int getCount() {
		return topics.size();
	}

	@Override
	public Object getItem(int position) {
		return topics.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TopicItemHolder holder;
		if (convertView == null) {
			holder = new TopicItemHolder(this);
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(layoutId, null);
            holder.image = (ImageView) convertView.findViewById(imageId);
            holder.title = (TextView) convertView.findViewById(titleId);
			// The subtitle view id is fixed, unlike the image and title ids, so every layout
			// passed in must contain that view.
			holder.subtitle  = (TextView) convertView.findViewById(2131034260);
			convertView.setTag(holder);
		} else {
			holder = (TopicItemHolder) convertView.getTag();
		}
		ImageLoader.getInstance().displayImage(topics.get(position).getMain_img(), holder.image, displayOptions);
		holder.title.setText(topics.get(position).getTitle().toString());
        holder.subtitle.setText(topics.get(position).getMinTitle());
        // clickMode is only set in the constructor, so within one adapter every row is wired or
        // none is.
        if(clickMode==0) {
            convertView.setOnClickListener(new TopicClickListener(this, position));
        }
		return convertView;
	}

}
