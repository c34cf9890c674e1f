/*
 * Shows up to nine picked pictures in a three-column grid and keeps their paths in imagePaths.
 * openCamera attaches a headless PickerFragment to the hosting activity and starts the system
 * image picker through it. The fragment's onActivityResult turns the returned uri into a path with
 * pathOf and passes it to addPath. Inside this class, only addPath and removeAt change the list,
 * and each refreshes the adapter and the camera icon's visibility. The adapter reads imagePaths
 * directly, so the cells, the item count and the gallery all see the same list.
 */
package com.quavedor.shape.widget.media;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures picked for a new topic (at most 9). openCamera() lets the user pick a
 * picture from the device; a tap on a picture shows it large, the "×" on its corner removes it.
 * The camera icon given with setImg is hidden while 9 pictures are picked. imagePaths holds the
 * picked pictures' paths.
 */
public class TweetPicturesPreviewer extends RecyclerView {

    /**
     * Upper bound checked by openCamera, addPath and updateCameraIcon; the three-column grid shows
     * nine pictures as three full rows.
     */
    public static final int MAX_COUNT = 9;
    /**
     * The fragment is looked up by this tag before a new one is added, so repeated openCamera
     * calls reuse one fragment per activity.
     */
    private static final String PICKER_TAG = "tweet_pictures_picker";
    /**
     * Matched in PickerFragment.onActivityResult, so that only this picker's result adds a path.
     */
    private static final int REQUEST_PICK = 0x21;

    public List<String> imagePaths = new ArrayList<>();

    private ImageView cameraIcon;
    private final PicturesAdapter adapter = new PicturesAdapter();

    public TweetPicturesPreviewer(Context context) {
        this(context, null);
    }

    public TweetPicturesPreviewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TweetPicturesPreviewer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Three columns, which matches the width / 3 cell height in onCreateViewHolder and gives
        // square cells.
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(adapter);
    }

    /** The camera icon that opens the picker; hidden when no more pictures may be added. */
    public void setImg(ImageView cameraIcon) {
        this.cameraIcon = cameraIcon;
        // Applied at once, so an icon set after pictures were added already shows the right state.
        updateCameraIcon();
    }

    /** Lets the user pick one more picture from the device. */
    public void openCamera() {
        // With a full list nothing opens, and the camera icon is already gone.
        if (imagePaths.size() >= MAX_COUNT) {
            return;
        }
        // getContext may be a wrapper around the activity; with no activity in its chain there is
        // no fragment manager to use, so the call does nothing.
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        PickerFragment fragment = (PickerFragment) manager.findFragmentByTag(PICKER_TAG);
        if (fragment == null) {
            fragment = new PickerFragment();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state.
            manager.beginTransaction().add(fragment, PICKER_TAG).commitAllowingStateLoss();
            // Runs the add now, so the fragment is attached before startActivityForResult, which a
            // detached fragment refuses.
            manager.executePendingTransactions();
        }
        // Set on each call, since a reused fragment may still point at an earlier previewer.
        fragment.previewer = this;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            fragment.startActivityForResult(intent, REQUEST_PICK);
        } catch (Exception ignored) {
            // No picture picker on the device.
        }
    }

    public void addPath(String path) {
        // pathOf gives null when the picker returned no uri; a duplicate path is ignored, so
        // picking the same picture twice keeps one cell.
        if (path == null || imagePaths.size() >= MAX_COUNT || imagePaths.contains(path)) {
            return;
        }
        imagePaths.add(path);
        adapter.notifyDataSetChanged();
        updateCameraIcon();
    }

    private void removeAt(int position) {
        // getAdapterPosition returns -1 when a tap lands while the adapter is being updated, so
        // out-of-range positions are dropped.
        if (position >= 0 && position < imagePaths.size()) {
            imagePaths.remove(position);
            adapter.notifyDataSetChanged();
            updateCameraIcon();
        }
    }

    private void updateCameraIcon() {
        if (cameraIcon != null) {
            cameraIcon.setVisibility(imagePaths.size() >= MAX_COUNT ? View.GONE : View.VISIBLE);
        }
    }

    private static Activity findActivity(Context context) {
        // Peels wrappers one base context at a time; an application context ends the loop with
        // null because its base is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static String pathOf(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri already carries the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            // Asks the content provider for the DATA column, which for MediaStore images holds the
            // file path.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) {
                    return path;
                }
            }
        } catch (Exception ignored) {
            // Falls back to the uri itself.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when the query fails or gives no row or no path. The uri string then starts with
        // a scheme, not "/", so onBindViewHolder loads it as a uri.
        return uri.toString();
    }

    /** Headless fragment that receives the picker's answer for the previewer. */
    public static class PickerFragment extends Fragment {
        /**
         * Set by openCamera before each pick; while it is null, a result is ignored.
         */
        TweetPicturesPreviewer previewer;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null && previewer != null) {
                previewer.addPath(pathOf(getActivity(), data.getData()));
            }
        }
    }

    private class PicturesAdapter extends RecyclerView.Adapter<PictureHolder> {

        @Override
        public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // Cell height is a third of the grid's width, e.g. 1080 px wide gives 360 px. Before
            // layout the grid's width is 0, and 100 dp is used instead.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : (int) (100 * context.getResources().getDisplayMetrics().density);
            FrameLayout cell = new FrameLayout(context);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            // 4 dp of padding, e.g. 12 px at density 3, leaves a gap between neighbouring
            // pictures.
            int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
            cell.setPadding(pad, pad, pad, pad);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(Color.parseColor("#80000000"));
            delete.setGravity(Gravity.CENTER);
            int deleteSize = (int) (20 * context.getResources().getDisplayMetrics().density);
            // A 20 dp square pinned to the cell's top-right corner; it is drawn over the picture
            // because it is added after it.
            cell.addView(delete, new FrameLayout.LayoutParams(deleteSize, deleteSize, Gravity.TOP | Gravity.RIGHT));
            return new PictureHolder(cell, image, delete);
        }

        @Override
        public void onBindViewHolder(final PictureHolder holder, int position) {
            String path = imagePaths.get(position);
            // Absolute paths from MediaStore or from file uris are loaded as files; anything else
            // is the uri-string fallback from pathOf.
            if (path.startsWith("/")) {
                Glide.with(getContext()).load(new File(path)).centerCrop().into(holder.image);
            } else {
                Glide.with(getContext()).load(path).centerCrop().into(holder.image);
            }
            holder.image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not captured at bind time, because
                    // removals shift later pictures down.
                    ImageGalleryActivity.show(getContext(), imagePaths, holder.getAdapterPosition());
                }
            });
            holder.delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeAt(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }
    }

    private static class PictureHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView delete;

        PictureHolder(View itemView, ImageView image, TextView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }
}
