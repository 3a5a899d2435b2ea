/*
 * Declares an empty interface, so implementing it adds no methods to a class.
 */
package com.mivorio.dev176153.app545287;

public interface Marker {

}
