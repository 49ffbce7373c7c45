/*
 * Declares a class with no fields or methods.
 */
package com.prinorio.ui.detail.model;

public class EmptyModel {

}
