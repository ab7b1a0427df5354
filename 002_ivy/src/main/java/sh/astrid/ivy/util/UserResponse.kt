/*
 * Carries one user's uuid string as a serializable API response.
 */
package sh.astrid.ivy.util

import kotlinx.serialization.Serializable
import sh.astrid.rose.ApiResponse

/**
 * Its generated serializer lets UsersResponse hold lists of this type.
 */
@Serializable
data class UserResponse(val uuid: String) : ApiResponse()
