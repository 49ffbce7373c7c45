package com.zenvitec.adnadloader.igaworks

/** A load of an IGAW ad that failed, with the SDK's message. */
class IgaworksException(message: String?) : Exception(message)
