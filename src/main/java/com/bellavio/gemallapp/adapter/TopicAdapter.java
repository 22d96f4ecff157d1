/*
 * Lists selected topics, one row each, with an image loaded from its URL, a title and a subtitle;
 * tapping a row opens the topic's detail screen through TopicClickListener2. Images go through a
 * FadeInImageListener, so each URL fades in only the first time it loads anywhere in the process.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.SelectedTopics;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

/**
 * ListView适配器，从网络上下载图片
 * 
 *
 */
public class TopicAdapter extends BaseAdapter {
	Context context;
	List<SelectedTopics> topics;
	/**
	 * Created once from the constructor's context and reused for every row.
	 */
	private LayoutInflater inflater;
	// UniversalImageLoader display options
	private DisplayImageOptions imageOptions;

	// This listener is used to track loading images
	private ImageLoadingListener loadingListener = new FadeInImageListener(); 
	public TopicAdapter(Context context, List<SelectedTopics> topics) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.topics = topics;
		// Loading, empty-URI and failure states all show the same drawable; results are cached in
		// memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_downloading)
				.showImageForEmptyUri(R.drawable.image_downloading)
				.showImageOnFail(R.drawable.image_downloading).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();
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
		final TopicViewHolder holder;
		// A view without a holder tag is inflated afresh rather than reused.
		if (convertView == null || convertView.getTag() == null){
			holder = new TopicViewHolder(this);
			convertView = inflater.inflate(R.layout.fragsltopic, null);
			holder.image = (ImageView) convertView.findViewById(R.id.ItemImage);
			holder.titleView = (TextView) convertView.findViewById(R.id.ItemTitle);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.ItemText);
			convertView.setTag(holder);
		}
		else {
			holder = (TopicViewHolder)convertView.getTag();
		}
		// Each bind starts a load for the row's current URL; the listener fades the image in on
		// that URL's first successful load.
		ImageLoader.getInstance()
		.displayImage(topics.get(position).getMain_img(),
				holder.image, imageOptions, loadingListener);
		holder.titleView.setText(topics.get(position).getTitle());
		holder.subtitleView.setText(topics.get(position).getMinTitle());
		// The whole row is the click target, with a listener rebuilt for the current position.
		convertView.setOnClickListener(new TopicClickListener2(this, position));
		return convertView;
	}
	
}
