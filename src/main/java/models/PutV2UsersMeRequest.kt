/*
 * Wraps a PutV2UsersMeRequestUser so the body serializes as one user object.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class PutV2UsersMeRequest(val user: PutV2UsersMeRequestUser) {

}
