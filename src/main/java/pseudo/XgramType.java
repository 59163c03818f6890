package pseudo;

/**
 * kinds of letter sequences collected from a corpus
 *
 */
public enum XgramType {BIGRAMS, TRIGRAMS}
