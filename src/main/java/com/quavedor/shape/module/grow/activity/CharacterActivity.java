/*
 * Shows a pager of character-training entries supplied by a CharacterPresenter and lets the user
 * move through them or start a PK screen. initView creates the presenter, and its showCharacter
 * callback fills the pager, shows the first entry's title and remembers its id. Swiping updates
 * the id and title through a page listener. The arrow buttons step currentPage with wrap-around.
 * The PK button passes the current id to GrowPkActivity and closes this screen.
 */
package com.quavedor.shape.module.grow.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CharacterEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.grow.adapter.CharacterIconPagerAdapter;
import com.quavedor.shape.module.grow.presenter.CharacterContract;
import com.quavedor.shape.module.grow.presenter.CharacterPresenter;

/**
 *
 * 性格培养的展示activity
 */
public class CharacterActivity extends BaseActivity implements CharacterContract.View2{
    @BindView(R.id.iv_grow_character_left)
    ImageView ivGrowCharacterLeft;
    @BindView(R.id.vp_grow_character)
    ViewPager vpGrowCharacter;
    @BindView(R.id.iv_grow_character_right)
    ImageView ivGrowCharacterRight;
    @BindView(R.id.tv_grow_character_pk)
    TextView tvGrowCharacterPk;
    @BindView(R.id.iv_grow_character_close)
    ImageView ivGrowCharacterClose;
    @BindView(R.id.tv_grow_character_nickname)
    TextView tvGrowCharacterNickname;

    private CharacterPresenter presenter;

    /**
     * Page index driven by the arrow buttons.
     */
    private int currentPage = 0;

    /**
     * Number of entries, set in showCharacter; 0 until data arrives.
     */
    private int pageCount;
    /**
     * Id of the entry on screen, passed to GrowPkActivity.
     */
    private String characterId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_character;
    }

    @Override
    protected void initView() {
        presenter=new CharacterPresenter (this);
        presenter.initViews();
    }

    @Override
    protected void initData() {

    }
    @OnClick({R.id.iv_grow_character_left, R.id.iv_grow_character_right, R.id.tv_grow_character_pk, R.id.iv_grow_character_close})

    public void onViewClicked(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.iv_grow_character_left:
                // Wraps backward, e.g. with 3 pages, page 0 becomes -1 and then 2.
                currentPage--;
                if (currentPage<0){
                    currentPage=pageCount-1;
                }
                vpGrowCharacter.setCurrentItem(currentPage);
                break;
            case R.id.iv_grow_character_right:
                // Wraps forward, e.g. with 3 pages, page 2 becomes 3 and then 0.
                currentPage++;
                if (currentPage>=pageCount){
                    currentPage=0;
                }
                vpGrowCharacter.setCurrentItem(currentPage);
                break;
            case R.id.tv_grow_character_pk:
                intent.setClass(CharacterActivity.this,GrowPkActivity.class);
                intent.putExtra("intent_character_id",characterId);
                startActivity(intent);
                // Finishes after starting the PK screen so Back does not return here.
                finish();
                break;
            case R.id.iv_grow_character_close:
                finish();
                break;

        }
    }

    @Override
    public void showCharacter(CharacterEntity entity) {
        // Requires a non-empty list, since the first entry is read for the initial id and title.
        pageCount=entity.getData().size();
        characterId=entity.getData().get(0).getId();
        tvGrowCharacterNickname.setText(entity.getData().get(0).getTitle());
        CharacterIconPagerAdapter adapter=new CharacterIconPagerAdapter(entity.getData());
        vpGrowCharacter.setAdapter(adapter);

        // Keeps characterId and the nickname in step with the selected page, whether it was
        // reached by swipe or by arrow.
        vpGrowCharacter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                characterId=entity.getData().get(i).getId();
                tvGrowCharacterNickname.setText(entity.getData().get(i).getTitle());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
