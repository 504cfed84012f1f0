/*
 * Stand-in for IndexableRecyclerView's IndexableEntity (me.yokeyword.indexablerv), which is not served
 * by the package registries. An item of an IndexableAdapter: the first letter (A-Z, else "#") of the
 * text it gives is the letter title it is listed under. The stand-in does not turn Chinese characters
 * into pinyin, so the text should already start with the letter.
 */
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();
}
