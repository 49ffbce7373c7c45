// Stand-in for the TPMN (AdSquare) SDK: load errors.
package com.tpmn.adsdk.publisher;

public enum AdError { AD_DOWNLOAD_ERROR_NOFILL, AD_DOWNLOAD_ERROR_NOTREADY }
