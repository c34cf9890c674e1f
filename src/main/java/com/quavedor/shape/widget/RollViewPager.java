/*
 * Shows a list of sale items as a horizontally swiping card carousel that appears endless.
 * setImgUrlData stores the list, attaches a fresh adapter and jumps to a page far from zero. Every
 * page index is then mapped back to a list item with modulo the list size, both when cards are
 * built and when selection or tap callbacks are reported. The field position tracks the pager's
 * raw page index. getPosition reduces it to a list index, and getItemPosition compares it with
 * page tags so that a data change redraws only the page in view.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.SaleListDataEntity.DataBean;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RollViewPager extends FrameLayout implements OnPageChangeListener {
	private Context context;

	private ViewPager pager;

	/**
	 * Replaced in setImgUrlData; the instance made by initAdapter is never set on the pager, so
	 * notifyDataChanged refreshes nothing visible until setImgUrlData has run.
	 */
	private MyAdapter adapter = null;

	private List<DataBean> data;

	/**
	 * Raw pager index, not a list index; it runs far past the list size, so readers reduce it with
	 * modulo data.size().
	 */
	private int position;

	private OnItemClickListener clickListener;


	public RollViewPager(Context context) {
		this(context, null);
	}

	public RollViewPager(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RollViewPager(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initViews();
		initAdapter();
		addPageListener();
	}

	private void initViews() {
		View view = View.inflate(context, R.layout.view_header, this);
		pager = (ViewPager) view.findViewById(R.id.vp);
		ViewGroup.LayoutParams params = pager.getLayoutParams();
		pager.setLayoutParams(params);
		pager.setPageTransformer(true, new ZoomFadePageTransformer(0.8f, 0.9f));
		// With clip-to-padding off, the 80 px side padding leaves room for parts of the
		// neighbouring cards to show, spaced 40 px apart.
		pager.setClipToPadding(false);
		pager.setPadding(80, 0, 80, 0);
		pager.setPageMargin(40);
	}

	private void initAdapter() {
		adapter = new MyAdapter();
	}

	private void addPageListener() {
		pager.addOnPageChangeListener(this);
	}

	public void setImgUrlData(List<DataBean> list) {
		this.data = list;
		adapter = new MyAdapter();
		pager.setAdapter(adapter);
		// Starts deep inside the huge page range so the user can also swipe left; the index is a
		// multiple of the size, so it lands on the first item, e.g. 3 items give page 3003 and
		// 3003 % 3 = 0.
		pager.setCurrentItem(list.size() + list.size() * 1000);
		position = pager.getCurrentItem();
	}

	public void setOnViewClickListener(OnItemClickListener l) {
		this.clickListener = l;

	}


	public interface OnItemClickListener {
		public void onItemClick(int position);

		public void onPageChanged(int position);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int position, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// Reports a list index rather than the raw page, e.g. page 3004 with 3 items reports 1.
		if (clickListener != null)
			clickListener.onPageChanged(position % data.size());
		this.position = position;

	}

	private class MyAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// More than one item gives Integer.MAX_VALUE pages so swiping never reaches an end; a
			// single item gives one fixed page.
			return data.size() > 1 ? Integer.MAX_VALUE : data.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(final ViewGroup container, final int position) {
			View view = View.inflate(context,R.layout.item_rollpager,null);
			final ImageView mImageView = (ImageView) view.findViewById(R.id.iv_killgoods_img);
			TextView mTvRate = (TextView) view.findViewById(R.id.tv_killgoods_rate);
			TextView mTvOldRate = (TextView) view.findViewById(R.id.tv_killgoods_old_rate);
			TextView mTvTitle = (TextView) view.findViewById(R.id.tv_killgoods_title);
			TextView mTvContent = (TextView) view.findViewById(R.id.tv_killgoods_content);
			CircleImageView mIvHeadImg = (CircleImageView) view.findViewById(R.id.iv_killgoods_head_img);
			TextView mTvHeadName = (TextView) view.findViewById(R.id.tv_killgoods_name);
			TextView mTvHeadJob = (TextView) view.findViewById(R.id.tv_killgoods_job);
			LinearLayout mLLKillBg = (LinearLayout) view.findViewById(R.id.ll_killgoods_bg);
			LinearLayout mLLAuthor = (LinearLayout) view.findViewById(R.id.ll_killgoods_author);
			ImageView mTvSaleState = (ImageView) view.findViewById(R.id.tv_killgoods_state);


			// The raw page index stored here is what getItemPosition matches against the current
			// position.
			view.setTag(position);
			container.addView(view);
			mTvOldRate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			// Any exception while binding is caught and printed, so the page stays in the pager
			// with whatever fields were set before it.
			try {
				final DataBean goodsBean = data.get(position % data.size());
				// The active style needs a status other than "2" and a show time still ahead; a
				// past or unparseable time makes getSecondsFromNow return 0, which selects the
				// ended background and shows the state icon.
				if (!goodsBean.getStatus().equals("2") && getSecondsFromNow(DateUtils.toLocalDateTime(goodsBean.getShowTime())) > 0) {
					mTvSaleState.setVisibility(GONE);
					mLLKillBg.setBackgroundResource(R.drawable.icon_killgoods_content);
				} else {
					mTvSaleState.setVisibility(VISIBLE);
					mLLKillBg.setBackgroundResource(R.drawable.icon_killgoods_content_end);
				}

				mTvRate.setText(String.format(context.getString(R.string.sale_kill_pirce), goodsBean.getPrice()));
				mTvOldRate.setText(String.format(context.getString(R.string.sale_old_pirce), goodsBean.getOriginPrice()));
				mTvTitle.setText(goodsBean.getCourseName());
				mTvContent.setText(goodsBean.getCourseAbout());
				mTvHeadName.setText(goodsBean.getAnthor());
				mTvHeadJob.setText(goodsBean.getAuthorAbout());
				RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, AndroidUtils.dp2px(context, 10f), 0, RoundedCornersTransform.CornerType.TOP);
				Glide.with(context)
						.load(goodsBean.getCoverUrl())
						.error(R.drawable.icon_account_bitmap)
						.transform(roundedCornersTransform)
						.into(mImageView);
				Glide.with(context)
						.load(goodsBean.getAnthorAvatar())
						.into(mIvHeadImg);
				mLLAuthor.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, UserProfileActivity.class);
						// Opens the author's profile, passing the author id under the extra key
						// "userId".
						intent.putExtra("userId", goodsBean.getAuthorId());
						context.startActivity(intent);
					}
				});

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Returns true, so the card consumes every touch; a tap counts only when the up event
			// comes within 500 ms of the down event and the card's own x position is unchanged, so
			// a swipe that moves the card is not reported as a click.
			view.setOnTouchListener(new View.OnTouchListener() {
				private int downX = 0;
				private long downTime = 0;

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
							downX = (int) v.getX();
							downTime = System.currentTimeMillis();
							break;

						case MotionEvent.ACTION_UP:
							int upX = (int) v.getX();
							long currentTime = System.currentTimeMillis();// 当前系统时间
							if (downX == upX && currentTime - downTime < 500) {
								if (clickListener != null)
									if (data.size() == 1) {
										clickListener.onItemClick(0);
									} else {
										// Uses the adapter position this page was built for,
										// reduced to a list index.
										clickListener.onItemClick(position % data.size());
									}
							}
							break;
					}
					return true;
				}
			});


			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			View view = (View) object;
			// Only the page tagged with the current raw index answers POSITION_NONE, so
			// notifyDataSetChanged destroys and re-creates that page while the other pages keep
			// their views.
			return RollViewPager.this.position == (int) view.getTag() ? POSITION_NONE : POSITION_UNCHANGED;
		}

	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public void notifyDataChanged() {
		if (adapter != null)
			adapter.notifyDataSetChanged();

	}

	public int getPosition() {
		return position % data.size();
	}

	// Seconds from now until the given "yyyy-MM-dd HH:mm:ss" time; 0 if it has passed or cannot be parsed
	public static long getSecondsFromNow(String dateTime) {
		long currentSecond = new Date(System.currentTimeMillis()).getTime() / 1000;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long time = 0;
		try {
			// Whole seconds since the epoch in the default time zone; a parse failure leaves time
			// at 0, which the final comparison turns into 0.
			time = formatter.parse(dateTime).getTime() / 1000;
			currentSecond = new Date(System.currentTimeMillis()).getTime() / 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// E.g. a time 90 s ahead returns 90, and one 5 s in the past returns 0, so the result is
		// never negative.
		return time > currentSecond ? time - currentSecond : 0;
	}

}
