/*
 * Holds one shared constant, a list of very common English words such as articles, pronouns,
 * auxiliaries and short conjunctions, that word-importing code can skip.
 */
package me.drakeet.seashell.constant;

public interface StaticObjectInterface {

    /** Words too common to be imported into a lexicon. */
    String[] EXCLUDED_WORDS = {"a", "an", "the", "and", "or", "but", "of", "to", "in", "on", "at", "for",
            "with", "by", "from", "is", "am", "are", "was", "were", "be", "been", "it", "he", "she", "we",
            "you", "they", "me", "him", "her", "us", "them", "my", "his", "its", "our", "your", "their",
            "this", "that", "these", "those", "not", "no", "do", "does", "did", "as", "so", "if"};
}
