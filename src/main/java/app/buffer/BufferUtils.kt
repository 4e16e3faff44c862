/*
 * Extension helpers over an okio Buffer, using okio's internal members (Buffer.head, Segment,
 * Options.trie) that the file-level suppression makes reachable. readUtf8Line consumes one line
 * given the index of its '\n'. selectPrefix walks the buffer's circular segment list and the
 * Options trie together, byte by byte, without consuming anything. It returns the index of the
 * matched option, or a fallback when the data runs out or stops matching.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.buffer

import okio.Buffer
import okio.Options
import okio.Segment

/**
 * ASCII bytes of the lowercase hex digits, so the digit for a value 0..15 is hexDigits[value].
 */
val hexDigits = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * newline must be the index of a '\n' in this buffer. Example: for "ab\r\n", newline is 3 and byte
 * 2 is '\r', so "ab" is read and 2 bytes are skipped.
 */
fun Buffer.readUtf8Line(newline: Long): String {
    // The newline > 0 check keeps a '\n' at index 0 from reading index -1.
    return if (newline > 0 && this[newline - 1L] == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = readUtf8(newline - 1L)
        skip(2L)
        result
    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = readUtf8(newline)
        skip(1L)
        result
    }
}

fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean): Int {
    // An empty buffer has no head, so nothing can match.
    val head = this.head ?: return if (selectTruncated) -2 else -1

    var head0: Segment? = head
    var data0: ByteArray = head.data
    var pos: Int = head.pos
    var limit: Int = head.limit
    val trie: IntArray = options.trie
    var trieIndex = 0
    // Holds the last option index the trie marked as reachable on the path so far; -1 entries
    // leave it unchanged.
    var prefixIndex = -1
    var nextStep: Int

    trieloop@ while (true) {
        // A negative value is a scan node whose length is the number of bytes to match. A
        // non-negative value is a select node with that many choices.
        val scanOrSelect: Int = trie[trieIndex++]

        prefixIndex = trie[trieIndex++].let { if (it != -1) it else prefixIndex }

        if (head0 == null) break@trieloop

        // Each scanned byte must equal the next trie byte; the first mismatch returns the best
        // prefix seen.
        if (scanOrSelect < 0) { // Scan Node
            val scanLimit: Int = trieIndex + scanOrSelect * -1
            while (true) {
                val scanByte = data0[pos++].toInt() and 0xff
                if (scanByte != trie[trieIndex++]) return prefixIndex
                val scanByteIsEnd: Boolean = trieIndex == scanLimit
                if (pos == limit) { // Advance to the next segment
                    head0 = head0!!.next!!
                    data0 = head0.data
                    pos = head0.pos
                    limit = head0.limit
                    // Segments form a ring, so coming back to head means every byte has been read.
                    if (head0 === head) {
                        // Ran out of data before the scan completed.
                        if (!scanByteIsEnd) break@trieloop
                        // The scan matched exactly at the end of the data; head0 = null makes the
                        // next pass break after recording its prefix.
                        head0 = null
                    }
                }
                if (scanByteIsEnd) {
                    // The entry after the scanned bytes is the next step.
                    nextStep = trie[trieIndex]
                    break
                }
            }
        } else { // Select Node
            val selectChoice: Int = data0[pos++].toInt() and 0xff
            // Choice bytes occupy trie[trieIndex until selectLimit], and each choice's next step
            // sits scanOrSelect entries later.
            val selectLimit: Int = trieIndex + scanOrSelect

            while (true) {
                if (trieIndex == selectLimit) return prefixIndex

                if (selectChoice == trie[trieIndex]) {
                    nextStep = trie[trieIndex + scanOrSelect]

                    if (pos == limit) {
                        head0 = head0!!.next!!
                        data0 = head0.data
                        pos = head0.pos
                        limit = head0.limit
                        if (head0 === head) {
                            head0 = null
                        }
                    }

                    break
                } else {
                    trieIndex++
                }
            }
        }

        // A non-negative step is the final option index; a negative one is the negated trie index
        // of the next node.
        if (nextStep >= 0) return nextStep
        trieIndex = -nextStep
    }

    // Data ended before a match was complete: -2 when the caller asked to see truncation,
    // otherwise the best prefix.
    if (selectTruncated) return -2
    return prefixIndex
}
