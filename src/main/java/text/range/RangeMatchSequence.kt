/*
 * Lazily splits input into the ranges lying between successive matches found by finder, beginning
 * at start, the way a split on a delimiter works. finder receives the text and a search position
 * and returns the match index and length, or null when no match remains. The text after the last
 * match is always the final range. A positive limit caps the number of ranges, with the last one
 * taking all the remaining text.
 */
package text.range

internal class RangeMatchSequence(val input: CharSequence, val start: Int, val limit: Int, val finder: (CharSequence, Int) -> Pair<Int, Int>?) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // -1 means the next item is not yet computed, 0 means the sequence is exhausted, and 1
        // means nextItem holds a range ready to return.
        var nextState: Int = -1
        var nextStart: Int = start.coerceIn(0, input.length)
        var nextItem: IntRange? = null
        var counter = 0
        // position from which the next match is searched; -1 once the input is used up
        var currentStartIndex: Int = nextStart

        private fun calcNext() {
            val currentStartIndex = currentStartIndex
            if (currentStartIndex < 0) {
                nextItem = null
                nextState = 0
            } else {
                // Example: for "a,b,c" split on commas with limit 2, the first call finds the
                // comma at 1 and yields 0..0 with nextStart 2. The second call brings counter to 2
                // and yields the rest, 2..4, so exactly two ranges come out.
                if (limit > 0 && ++counter >= limit || currentStartIndex > input.length) {
                    nextItem = nextStart..input.lastIndex
                    this.currentStartIndex = -1
                } else {
                    val match = finder(input, currentStartIndex)
                    if (match == null) {
                        // With an empty input this first range is 0..-1, an empty range, and then
                        // the sequence ends.
                        nextItem = nextStart..input.lastIndex
                        this.currentStartIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = nextStart until index
                        nextStart = index + length
                        // For an empty match, the search resumes one character later so the same
                        // position is not matched forever. nextStart stays at the match, so no
                        // character is skipped in the next range.
                        this.currentStartIndex = nextStart + (if (length == 0) 1 else 0)
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        // hasNext computes the item at most once per element, and the following next returns that
        // cached range.
        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }


    }
}
