/*
 * Empty request type: it declares no fields, so an instance carries no values.
 */
package com.briterio.easyboss.model.request;

public class ChainListRequset {
}
