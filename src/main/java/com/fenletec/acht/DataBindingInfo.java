/*
 * Empty class in the app package; it declares no members.
 */
package com.fenletec.acht;

public class DataBindingInfo {
}
