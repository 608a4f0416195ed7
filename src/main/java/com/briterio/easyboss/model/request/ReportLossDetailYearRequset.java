/*
 * Declares no fields or constructors, so an instance carries no values.
 */
package com.briterio.easyboss.model.request;

public class ReportLossDetailYearRequset {
}
