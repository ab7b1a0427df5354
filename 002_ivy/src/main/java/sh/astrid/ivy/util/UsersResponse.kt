package sh.astrid.ivy.util

import kotlinx.serialization.Serializable
import sh.astrid.rose.ApiResponse

/**
 * UserResponse must itself be serializable, or this class fails to compile.
 */
@Serializable
data class UsersResponse(val users: List<UserResponse>) : ApiResponse()
