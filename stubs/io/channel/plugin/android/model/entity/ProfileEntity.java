// Stand-in for the Channel plugin's ProfileEntity: who a chat message or popup comes from.
package io.channel.plugin.android.model.entity;

public interface ProfileEntity {
    String getName();

    String getAvatarUrl();
}
