/*
 * Stand-in for Glide's request builder (DrawableTypeRequest and the DrawableRequestBuilder it
 * extends): placeholder, error, centerCrop, transform, into, ...
 *
 * How a load runs: the placeholder is shown at once; a resource id is decoded on the main
 * thread; a URL, path, File or Uri is read on a small thread pool and decoded on the main thread
 * (HttpURLConnection + BitmapFactory, downloads kept in the cache dir unless
 * DiskCacheStrategy.NONE), the transformations are applied to the bitmap, and the result is set
 * into the ImageView (or handed to the target) on the main looper. A newer load into the same
 * view, or Glide.clear(view), makes an older one drop its result. GIFs show their first frame.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image and hands it to an ImageView or target, with less than Glide: animations and GIF
 * playback are not done, images are never downsampled, and the disk cache strategies other than
 * NONE all behave alike. Loads of resource ids, and memory-cache hits for other models, are
 * delivered before into returns.
 */
public class DrawableTypeRequest {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /** The latest load for each view; an older load finding another one here drops its result. */
    private static final Map<Object, DrawableTypeRequest> RUNNING = new WeakHashMap<>();

    private final Context context;
    private final Object model;
    private int placeholderId;
    private Drawable placeholderDrawable;
    private int errorId;
    private Drawable errorDrawable;
    private final List<Transformation<?>> transformations = new ArrayList<>();
    private boolean centerCrop;
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.RESULT;
    private boolean skipMemoryCache;

    DrawableTypeRequest(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public DrawableTypeRequest placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public DrawableTypeRequest placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        return this;
    }

    public DrawableTypeRequest error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public DrawableTypeRequest error(Drawable drawable) {
        errorDrawable = drawable;
        return this;
    }

    public DrawableTypeRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    /**
     * Only turns centerCrop off; nothing then scales the bitmap to fit the view, unlike Glide's
     * fitCenter.
     */
    public DrawableTypeRequest fitCenter() {
        centerCrop = false;
        return this;
    }

    /**
     * Has no effect, like crossFade below; Glide's crossFade fades the image in.
     */
    public DrawableTypeRequest dontAnimate() {
        return this;
    }

    public DrawableTypeRequest crossFade() {
        return this;
    }

    /**
     * Returns this same builder, so a GIF still shows only its first frame; Glide returns a
     * GIF-specific or bitmap-specific request type instead.
     */
    public DrawableTypeRequest asGif() {
        return this;
    }

    public DrawableTypeRequest asBitmap() {
        return this;
    }

    /**
     * Only NONE changes anything here: RESULT, SOURCE and ALL all keep the downloaded source
     * bytes, whereas in Glide RESULT keeps the transformed result.
     */
    public DrawableTypeRequest diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public DrawableTypeRequest skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    public DrawableTypeRequest transform(Transformation<?>... transformations) {
        for (Transformation<?> t : transformations) {
            this.transformations.add(t);
        }
        return this;
    }

    public DrawableTypeRequest bitmapTransform(Transformation<?>... transformations) {
        return transform(transformations);
    }

    // ---- into ----

    public <Y extends GlideDrawableImageViewTarget> Y into(final Y target) {
        start(target.getView(), new Delivery() {
            @Override
            public void started(Drawable placeholder) {
                target.onLoadStarted(placeholder);
            }

            @Override
            public void ready(Bitmap bitmap) {
                target.onResourceReady(new GlideDrawable(context.getResources(), bitmap), null);
            }

            @Override
            public void failed(Exception e, Drawable error) {
                target.onLoadFailed(e, error);
            }
        });
        return target;
    }

    public void into(final ImageView view) {
        start(view, new Delivery() {
            @Override
            public void started(Drawable placeholder) {
                if (placeholder != null) {
                    view.setImageDrawable(placeholder);
                }
            }

            @Override
            public void ready(Bitmap bitmap) {
                view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
            }

            @Override
            public void failed(Exception e, Drawable error) {
                if (error != null) {
                    view.setImageDrawable(error);
                }
            }
        });
    }

    public <Y extends Target<Bitmap>> Y into(final Y target) {
        start(target, new Delivery() {
            @Override
            public void started(Drawable placeholder) {
                target.onLoadStarted(placeholder);
            }

            @Override
            public void ready(Bitmap bitmap) {
                target.onResourceReady(bitmap, null);
            }

            @Override
            public void failed(Exception e, Drawable error) {
                target.onLoadFailed(e, error);
            }
        });
        return target;
    }

    private interface Delivery {
        void started(Drawable placeholder);

        void ready(Bitmap bitmap);

        void failed(Exception e, Drawable error);
    }

    static void cancel(Object view) {
        synchronized (RUNNING) {
            RUNNING.remove(view);
        }
    }

    static void clearMemory() {
        MEMORY.evictAll();
    }

    static void clearDiskCache(Context context) {
        File[] files = Glide.cacheDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private void start(final Object key, final Delivery delivery) {
        synchronized (RUNNING) {
            RUNNING.put(key, this);
        }
        delivery.started(drawable(placeholderDrawable, placeholderId));
        if (model == null || "".equals(model)) {
            finish(key, delivery, null, new IllegalArgumentException("No model to load"));
            return;
        }
        if (model instanceof Integer) {
            // Resource ids decode on the caller's (main) thread, as they are local and small.
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = applyTransformations(decodeResource((Integer) model), key);
            } catch (Exception e) {
                error = e;
            }
            // Synchronous resource decoding means the result or error reaches the delivery before
            // into returns, unlike Glide, which decodes resources off the main thread.
            finish(key, delivery, bitmap, error);
            return;
        }
        final String name = String.valueOf(model);
        // Keyed by the model's string alone and holding the untransformed bitmap, unlike Glide,
        // whose memory key includes the size and transformations.
        Bitmap cached = skipMemoryCache ? null : MEMORY.get(name);
        if (cached != null) {
            finish(key, delivery, applyTransformations(cached, key), null);
            return;
        }
        // Only the bytes are read off the main thread; decoding runs on the main thread, as
        // native graphics under Robolectric abort when a bitmap is decoded on another thread.
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                byte[] data = null;
                Exception error = null;
                try {
                    data = read();
                } catch (Exception e) {
                    error = e;
                }
                final byte[] bytes = data;
                final Exception failure = error;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = null;
                        Exception error = failure;
                        if (error == null) {
                            try {
                                bitmap = applyTransformations(decode(bytes, name), key);
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        finish(key, delivery, bitmap, error);
                    }
                });
            }
        });
    }

    private void finish(Object key, Delivery delivery, Bitmap bitmap, Exception error) {
        synchronized (RUNNING) {
            if (RUNNING.get(key) != this) {
                return;
            }
            RUNNING.remove(key);
        }
        if (bitmap != null) {
            delivery.ready(bitmap);
        } else {
            Drawable errorShown = drawable(errorDrawable, errorId);
            delivery.failed(error != null ? error : new IllegalStateException("Could not decode " + model),
                    errorShown != null ? errorShown : drawable(placeholderDrawable, placeholderId));
        }
    }

    private Drawable drawable(Drawable drawable, int id) {
        if (drawable != null) {
            return drawable;
        }
        if (id != 0) {
            try {
                return context.getResources().getDrawable(id);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    private Bitmap decodeResource(int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        if (bitmap != null) {
            return bitmap;
        }
        // Not a bitmap file (a vector, shape or other XML drawable): draw it into a bitmap.
        Drawable drawable = context.getResources().getDrawable(id);
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Runs off the main thread: the picture's bytes from the disk cache, the network or the file. */
    private byte[] read() throws Exception {
        String key = String.valueOf(model);
        if (model instanceof File) {
            return readAll(new java.io.FileInputStream((File) model));
        } else if (model instanceof Uri && !isHttp(key)) {
            return readAll(context.getContentResolver().openInputStream((Uri) model));
        } else if (isHttp(key)) {
            return download(key);
        }
        return readAll(new java.io.FileInputStream(key.startsWith("file://") ? key.substring(7) : key));
    }

    /** Runs on the main thread: decodes the bytes and keeps the bitmap in the memory cache. */
    private Bitmap decode(byte[] data, String key) {
        // Decodes at the picture's full size; Glide by default downsamples to the target size.
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new IllegalStateException("Could not decode " + key);
        }
        if (!skipMemoryCache) {
            MEMORY.put(key, bitmap);
        }
        return bitmap;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static boolean isHttp(String s) {
        return s.startsWith("http://") || s.startsWith("https://");
    }

    private byte[] download(String url) throws Exception {
        File dir = Glide.cacheDir(context);
        File cached = new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
        if (cached.isFile() && diskCacheStrategy != DiskCacheStrategy.NONE) {
            return readAll(new java.io.FileInputStream(cached));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IllegalStateException("HTTP " + code + " for " + url);
            }
            byte[] data = readAll(connection.getInputStream());
            if (diskCacheStrategy != DiskCacheStrategy.NONE) {
                dir.mkdirs();
                File part = new File(dir, cached.getName() + ".part");
                OutputStream out = new FileOutputStream(part);
                try {
                    out.write(data);
                } finally {
                    out.close();
                }
                part.renameTo(cached);
            }
            return data;
        } finally {
            connection.disconnect();
        }
    }

    private Bitmap applyTransformations(Bitmap bitmap, Object key) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A view not yet laid out gets the bitmap's own size, whereas Glide waits for layout to
        // learn the view's size.
        if (key instanceof ImageView && ((ImageView) key).getWidth() > 0 && ((ImageView) key).getHeight() > 0) {
            width = ((ImageView) key).getWidth();
            height = ((ImageView) key).getHeight();
        }
        if (centerCrop && (width != bitmap.getWidth() || height != bitmap.getHeight())) {
            bitmap = centerCrop(bitmap, width, height);
        }
        for (Transformation<?> t : transformations) {
            bitmap = t.transform(bitmap, width, height);
        }
        return bitmap;
    }

    private static Bitmap centerCrop(Bitmap in, int width, int height) {
        float scale = Math.max(width / (float) in.getWidth(), height / (float) in.getHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((width - in.getWidth() * scale) / 2f, (height - in.getHeight() * scale) / 2f);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(in, m, null);
        return out;
    }
}
