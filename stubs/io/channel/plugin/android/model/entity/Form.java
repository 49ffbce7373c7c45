// Stand-in for the Channel plugin's Form entity, the form attached to a message.
package io.channel.plugin.android.model.entity;

public class Form {
}
