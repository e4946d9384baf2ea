/*
 * Static slot for the ActionTable that ActionClickListener reads; it is null until assigned.
 */
package com.syrato.sos;

public class SharedResolverHolder {
    public static ActionTable resolver = null;
}
