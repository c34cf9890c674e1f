/* Stand-in for the ButterKnife runtime: what a bind call hands back; unbind clears the bindings. */
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };
}
