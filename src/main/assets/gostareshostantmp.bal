{"views":[
  {"name": "panelostan", "type": "PanelWrapper", "left": 0, "top": 1, "width": -1, "height": 45, "color": "#FFEEEEEE", "children":[
    {"name": "labelostan", "type": "LabelWrapper", "left": 10, "top": 0, "width": 300, "height": 45, "textColor": "#FF000000", "textSize": 16}
  ]}
]}
