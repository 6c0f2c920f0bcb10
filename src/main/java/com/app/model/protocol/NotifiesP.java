package com.app.model.protocol;

public class NotifiesP extends BaseProtocol {
}
