package com.quavedor.shape.api.entity;

public class DownloadM3u8Entity {
}
