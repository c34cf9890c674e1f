/*
 * Reads the card id, photo URL and entry number from the intent in initView, then loads the photo
 * with Glide. The number is split into six decimal places, and each place view is set from DIGITS.
 * Only after that is MatchCardPresenterImpl built with the card id and its initViews called;
 * initData does nothing.
 */
package com.quavedor.shape.module.temporary;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.temporary.contract.MatchCardContract;
import com.quavedor.shape.module.temporary.contract.MatchCardPresenterImpl;

/**
 * The match entry card: the entrant's photo and six-digit entry number, drawn one digit image per
 * place. Opening it submits the card (the enrollment id in "intent_match_card_id") through
 * MatchCardPresenterImpl; the dismiss text closes it.
 */
public class MatchCardActivity extends BaseActivity implements MatchCardContract.MatchCardPresenter {

    /**
     * Digit images 0 to 9, indexed by the digit they show.
     */
    private static final int[] DIGITS = {R.drawable.icon_match_number_0, R.drawable.icon_match_number_1,
            R.drawable.icon_match_number_2, R.drawable.icon_match_number_3, R.drawable.icon_match_number_4,
            R.drawable.icon_match_number_5, R.drawable.icon_match_number_6, R.drawable.icon_match_number_7,
            R.drawable.icon_match_number_8, R.drawable.icon_match_number_9};

    /**
     * The six place views run from the most to the least significant place, the same order used by
     * the places array in initView.
     */
    @BindView(R.id.iv_match_hundred_thousand)
    ImageView ivMatchHundredThousand;
    @BindView(R.id.iv_match_ten_thousand)
    ImageView ivMatchTenThousand;
    @BindView(R.id.iv_match_thousand)
    ImageView ivMatchThousand;
    @BindView(R.id.iv_match_hundred)
    ImageView ivMatchHundred;
    @BindView(R.id.iv_match_ten)
    ImageView ivMatchTen;
    @BindView(R.id.iv_match_one)
    ImageView ivMatchOne;
    @BindView(R.id.iv_match_photo)
    ImageView ivMatchPhoto;
    @BindView(R.id.rl_match_card)
    RelativeLayout rlMatchCard;
    @BindView(R.id.tv_match_dismiss)
    TextView tvMatchDismiss;

    private MatchCardPresenterImpl presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_card;
    }

    @Override
    protected void initView() {
        String cardId = getIntent().getStringExtra("intent_match_card_id");
        String photoUrl = getIntent().getStringExtra("intent_match_photo");
        // A missing number extra gives 0, which shows as six 0 digits.
        int number = getIntent().getIntExtra("intent_match_number", 0);
        // Without a photo URL, the photo view keeps the image from its layout.
        if (!TextUtils.isEmpty(photoUrl)) {
            Glide.with(this).load(photoUrl).into(ivMatchPhoto);
        }
        // Example: 1234 shows 0 0 1 2 3 4.
        ImageView[] places = {ivMatchHundredThousand, ivMatchTenThousand, ivMatchThousand, ivMatchHundred, ivMatchTen, ivMatchOne};
        // The number must be 0 or more, so that rest % 10 stays within 0 to 9 as an index into
        // DIGITS.
        int rest = number;
        // Filling runs from the ones place leftward, and digits above the sixth place are dropped.
        // For example, 1234567 shows 2 3 4 5 6 7.
        for (int i = places.length - 1; i >= 0; i--) {
            places[i].setImageResource(DIGITS[rest % 10]);
            rest /= 10;
        }
        tvMatchDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The presenter is created only after the views are filled. A missing card id extra
        // reaches it as null.
        presenter = new MatchCardPresenterImpl(this, cardId);
        presenter.initViews();
    }

    @Override
    protected void initData() {

    }
}
