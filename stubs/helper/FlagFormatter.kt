// Stand-in for FlagFormatter of the maker's report library, which no registry serves: a flag as the report
// server reads it, "1" for true and "0" for false (as AdBlackListReporter writes isBlack).
package helper

object FlagFormatter {
    fun format(flag: Boolean): String = if (flag) "1" else "0"
}
