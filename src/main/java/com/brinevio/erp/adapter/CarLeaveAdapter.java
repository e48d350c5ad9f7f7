package com.brinevio.erp.adapter;

/**
 * Adapter for the leave records of an entry booking. GodownEntryDetailsActivity only declares a
 * field of this type (its leave rows are shown by GodowmEntryAdapter), so no member is needed.
 */
public class CarLeaveAdapter {
}
