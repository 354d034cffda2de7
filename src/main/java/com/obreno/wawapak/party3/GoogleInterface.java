/*
 * Marker interface that declares no methods, so implementing it requires nothing.
 */
package com.obreno.wawapak.party3;

public interface GoogleInterface {
}
