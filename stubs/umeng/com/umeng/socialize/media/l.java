/* Stand-in for the umeng share SDK: UMWeb under its shortened name "l", as one source file calls it:
 * b(title), a(description), a(thumbnail). */
package com.umeng.socialize.media;

public class l extends UMWeb {
    public l(String url) {
        super(url);
    }

    public void b(String title) {
        setTitle(title);
    }

    public void a(String description) {
        setDescription(description);
    }

    public void a(UMImage thumb) {
        setThumb(thumb);
    }
}
