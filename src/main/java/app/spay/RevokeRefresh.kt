/*
 * Auth result variant that wraps a SessionSource value.
 */
package app.spay

data class RevokeRefresh(val result: SessionSource) : AuthResultBase()
