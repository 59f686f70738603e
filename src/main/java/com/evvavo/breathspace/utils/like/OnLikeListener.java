package com.evvavo.breathspace.utils.like;

/**
 * Called when the user toggles a LikeButton on (liked) or off (unLiked).
 */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
