/*
 * Adds no fields to CommResponse, so only its common fields are ever read.
 */
package com.briterio.easyboss.model.response;

public class SyncDataResponse extends CommResponse {
}
