/* Stand-in for RxJava 2's Consumer under the obfuscated name the app uses (a.a.f.g): the callback
   handed to an observable's k(...) (subscribe), called with each item through a(T). */
package a.a.f;

public interface g<T> {
    void a(T t) throws Exception;
}
