/*
 * Fixed role names; isRole is an exact, case-sensitive list lookup.
 */
package app.model

object Roles {
    val roles: List<String> = listOf("Promoter", "Promoter- IR", "Sales Officer", "Sales Executive", "Executive")
    fun isRole(role:String):Boolean{
        return roles.contains(role)
    }
}
