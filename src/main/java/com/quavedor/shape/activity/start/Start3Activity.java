/*
 * Lets the user choose interests and sends them with a nickname and avatar URL. onCreate binds the
 * views, reads nickName and avatarUrl from the launching intent, requests "official_interests"
 * through HttpApi and attaches the button listeners. Each interest appears in a list row as a
 * button. InterestAdapter draws each button's selected state from selectedInterests, and
 * toggleInterest flips that state and the list together. modifyUserDetail sends the nickname,
 * avatar URL and interest array as "modify_user_detail", and postUserInfo hands its values to a
 * runnable on the UI thread.
 */
package com.quavedor.shape.activity.start;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.OfficialInterestEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Start3Activity extends BaseActivity{

	@BindView(R.id.lv_start3_)
	ListView lvStart3;

	/**
	 * Ids of the interests that are selected, in the order they were tapped. toggleInterest adds
	 * and removes ids here, and getView reads the list to colour each row.
	 */
	List<String> selectedInterests = new ArrayList<String>();

	@BindView(R.id.iv_back_start3)
	ImageView ivBackStart3;
	@BindView(R.id.bt_start3)
	Button btStart3;
	Context context;
	/**
	 * Both come from intent extras and are null if the launching intent did not supply them.
	 */
	String nickName,avatarUrl;

	@Override
	public void initViews() {

	}

	@Override
	public void initData() { }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start3);
		// Must run before the listeners are attached below, since btStart3 and ivBackStart3 are
		// null until bound.
		ButterKnife.bind(this);
		context = this;

		nickName = getIntent().getStringExtra("nickName");
		avatarUrl = getIntent().getStringExtra("avatarUrl");
		loadInterests();

		btStart3.setOnClickListener(new Start3ButtonClickListener(this));
		ivBackStart3.setOnClickListener(new Start3BackClickListener(this));

	}

	private void loadInterests() {
		HashMap<String, Object> paramsMap = new HashMap<>();
		// Falls back to "0" for the user id and, below, for the token when nothing is stored in
		// preferences.
		paramsMap.put("user_id",PreferenceUtil.getString("user_id","0"));
		HttpApi.newInstance().execute(this, context, "official_interests", PreferenceUtil.getString("user_token","0"), paramsMap, new Start3InterestsCallback(this));


	}

	void postUserInfo(String nickName,String avatarUrl,String interestsId) {
		// runOnUiThread runs the runnable at once when already on the UI thread, otherwise it
		// queues it there.
		runOnUiThread(new Start3UserInfoRunnable(this,nickName,avatarUrl,interestsId));
	}

	@Override
	public void onErrorCode(int errorCode) {

	}

	// A non-null tag marks the button as selected
	final void toggleInterest(Button btInterest , String interestId) {
		// Tag null means unselected. A first tap sets the tag, shows white text on 333333 and
		// appends the id. A second tap clears the tag, restores 333333 text on e1e1e1 and drops
		// the id again.
		if (btInterest.getTag() == null) {
			btInterest.setTag("true");
			btInterest.setTextColor(this.getResources().getColor(R.color.color_white));
			btInterest.setBackgroundColor(this.getResources().getColor(R.color.color_333333));
			selectedInterests.add(interestId);
		} else {
			btInterest.setTag(null);
			btInterest.setTextColor(this.getResources().getColor(R.color.color_333333));
			btInterest.setBackgroundColor(this.getResources().getColor(R.color.color_e1e1e1));
			// interestId is a String, so this is remove(Object), which deletes the first equal
			// entry rather than removing by index.
			selectedInterests.remove(interestId);
		}
	}

	void modifyUserDetail(String nickName,String avatarUrl,String[] interests) {
		HashMap<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("nickname",nickName);
		paramsMap.put("avatar_url",avatarUrl);
		// The selected ids travel as a String array under one "interests" key.
		paramsMap.put("interests",interests);
		HttpApi.newInstance().execute(this, context, "modify_user_detail", PreferenceUtil.getString("user_token","0"), paramsMap, new Start3ModifyCallback(this));
	}

	class InterestAdapter extends BaseAdapter {

		private Context context;

		/**
		 * The constructor replaces this empty list with the caller's list itself, so changes to
		 * that list show up on the next redraw.
		 */
		List<OfficialInterestEntity.InterestsBean> interests = new ArrayList<>();

		public InterestAdapter(Context context,List<OfficialInterestEntity.InterestsBean> interests) {
			this.context = context;
			this.interests = interests;
		}

		@Override
		public View getView(final int position, View view, ViewGroup viewGroup) {

			ViewHolder holder;
			// A row is inflated only when no recycled view is offered, and its ViewHolder is kept
			// in the row's tag. The button's own tag stays free to mark selection.
			if (view == null) {
				view = View.inflate(this.context, R.layout.item_start3, null);

				holder = new ViewHolder();
				holder.button = (Button) view.findViewById(R.id.bt_start3);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			holder.button.setText(interests.get(position).getName());
			// A recycled row shows this interest's own state, as selectedInterests holds it.
			boolean selected = selectedInterests.contains(interests.get(position).getId());
			// Resetting the tag from the list keeps toggleInterest's null test in step with the
			// colours shown.
			holder.button.setTag(selected ? "true" : null);
			holder.button.setTextColor(getResources().getColor(selected ? R.color.color_white : R.color.color_333333));
			holder.button.setBackgroundColor(getResources().getColor(selected ? R.color.color_333333 : R.color.color_e1e1e1));
			// A fresh listener is attached on every bind, so a recycled button acts on its current
			// position rather than the one it was first inflated for.
			holder.button.setOnClickListener(new InterestToggleListener(this, holder, position));
			return view;
		}

		@Override
		public int getCount() {
			return interests.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Caches the row's button so recycled rows skip findViewById.
		 */
		public final class ViewHolder {
			public Button button;
		}
	}
}
