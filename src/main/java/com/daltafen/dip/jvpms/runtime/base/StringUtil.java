/*
 * Replaces every occurrence of a substring, either in a String copy or in a StringBuffer in place.
 * The scan runs from the end toward the start, so each replacement only shifts text that has
 * already been examined. Where occurrences overlap, matches are taken from the right: "aaa" with
 * "aa" replaced by "b" gives "ab".
 */
package com.daltafen.dip.jvpms.runtime.base;

public class StringUtil {
  private StringUtil() {
    super();
  }

  public static String replaceAll(String source, String oldString,
      String newString) {
    StringBuffer sourceStringBuffer = new StringBuffer(source);
    return replaceAll(sourceStringBuffer, oldString, newString).toString();
  }

  public static StringBuffer replaceAll(StringBuffer source, String oldString,
      String newString) {
    // An empty oldString starts the index at -1 and skips the loop, so the source comes back
    // unchanged instead of matching forever.
    int sourceStringBufferIndex = oldString.length() == 0 ? -1 : source.length() - 1;
    int oldStringLength = oldString.length();
    outer: while (sourceStringBufferIndex > -1) {
      // scan backwards for the next occurrence of oldString
      do {
        int matchEndIndex = sourceStringBufferIndex;
        int oldStringIndex = oldStringLength - 1;
        while (true) {
          // A full match leaves the index just before the match, so the replacement starts one
          // position to the right. Scanning then resumes at that same index, left of the inserted
          // text, so newString is never rescanned. For example, "aXbX" with X replaced by YY
          // becomes "aXbYY" and then "aYYbYY".
          if (oldStringIndex <= -1) {
            int replaceFromIndex = sourceStringBufferIndex + 1;
            source.replace(replaceFromIndex, replaceFromIndex + oldStringLength,
                newString);
            continue outer;
          }
          // A partial match ran off the start of the buffer, so no occurrence can remain further
          // left.
          if (sourceStringBufferIndex == -1)
            return source;
          if (source.charAt(sourceStringBufferIndex) != oldString
              .charAt(oldStringIndex)) {
            // On a mismatch the index returns to where this attempt began, and the do-while then
            // steps one position left.
            sourceStringBufferIndex = matchEndIndex;
            break;
          }
          --oldStringIndex;
          --sourceStringBufferIndex;
        }
      } while (--sourceStringBufferIndex != -1);
      return source;
    }
    return source;
  }
}
