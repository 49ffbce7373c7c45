/*
 * Extends Friend with an is_friend string field that defaults to empty.
 */
package com.prinorio.network.respone

data class SearchFriend(var is_friend: String = "") : Friend()
