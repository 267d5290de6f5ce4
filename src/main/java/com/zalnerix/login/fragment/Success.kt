/*
 * Stateless singleton with no members, usable as a marker value that carries no data.
 */
package com.zalnerix.login.fragment

object Success
