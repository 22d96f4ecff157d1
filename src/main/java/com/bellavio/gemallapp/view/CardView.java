package com.bellavio.gemallapp.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.bellavio.gemallapp.adapter.CardAdapter;

/**
 * A stack of cards from a CardAdapter: the current card in front, the next ones behind it, each
 * one itemSpace lower and smaller. A swipe left shows the next card, a swipe right the previous
 * one; a tap on the front card goes to the OnCardClickListener.
 */
public class CardView extends FrameLayout implements View.OnClickListener {

	public interface OnCardClickListener {
		void onCardClick(View view, int position);
	}

	/** Cards drawn at once. */
	private static final int SHOWN = 3;

	private CardAdapter<?> adapter;
	private OnCardClickListener listener;
	private int itemSpace;
	/** The number of real items; positions past it wrap in the adapter. */
	private int size;
	private int current;
	/** The card views by depth, kept to be handed back to the adapter. */
	private final View[] cards = new View[SHOWN];
	private float downX;
	private final int touchSlop;

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			showCards();
		}
	};

	public CardView(Context context) {
		this(context, null);
	}

	public CardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnCardClickListener(OnCardClickListener listener) {
		this.listener = listener;
	}

	public void setItemSpace(int itemSpace) {
		this.itemSpace = itemSpace;
	}

	public void setSIZE(int size) {
		this.size = size;
	}

	public void setAdapter(CardAdapter<?> adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		adapter.registerDataSetObserver(observer);
		current = 0;
		showCards();
	}

	/** Shows the card at position in front; reaching the last loaded card asks for more. */
	public void showCard(int position) {
		if (adapter == null || size == 0 || position < 0) {
			return;
		}
		current = position;
		showCards();
		if (position % size == size - 1) {
			adapter.loadMore();
		}
	}

	private void showCards() {
		removeAllViews();
		if (adapter == null || size == 0) {
			return;
		}
		int count = (int) Math.min(SHOWN, Math.min(size, (long) adapter.getCount() - current));
		for (int i = count - 1; i >= 0; i--) {
			View card = adapter.getView(current + i, cards[i], this);
			cards[i] = card;
			card.setTranslationY(itemSpace * i);
			card.setScaleX(1f - 0.05f * i);
			card.setScaleY(1f - 0.05f * i);
			card.setOnClickListener(i == 0 ? this : null);
			card.setClickable(i == 0);
			addView(card);
		}
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onCardClick(v, current);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			// the cards keep the drag: the home pager around them must not take it
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
			float dx = ev.getX() - downX;
			if (dx < -touchSlop) {
				showCard(current + 1);
			} else if (dx > touchSlop) {
				showCard(current - 1);
			}
		}
		return true;
	}
}
