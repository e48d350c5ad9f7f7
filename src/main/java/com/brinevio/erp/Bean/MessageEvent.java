package com.brinevio.erp.Bean;

public class MessageEvent {
}
