package garteto.ads;

import java.io.IOException;

import garteto.LPt4.nl1;
import garteto.LPt4.pl1;

public final class RequestPayload extends pl1<RequestPayload> {

  public String name = null;
  public ProtobufMessage detail = null;

  public RequestPayload() {
    this.if__2 = null;
    this.do__2 = -1;
  }

  @Override
  public final void do__4(nl1 output)
      throws IOException {
    // Null fields are left out; field numbers 1 and 4 must match those used in for_.
    if (this.name != null) {
      output.do__9(1, this.name);
    }

    if (this.detail != null) {
      output.do__7(4, this.detail);
    }
    super.do__4(output);
  }

  @Override
  public final int for_() {
    super.for_();
    // Only the fields declared here are counted.
    int size = 0;
    if (this.name != null) {
      size += nl1.if__2(1, this.name);
    }

    // Same field numbers and null checks as do__4, so computed and written sizes agree.
    if (this.detail != null) {
      size += nl1.if__3(4, this.detail);
    }
    return size;
  }
}
